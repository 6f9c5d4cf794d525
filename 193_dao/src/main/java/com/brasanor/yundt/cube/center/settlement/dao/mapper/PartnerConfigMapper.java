/*
 * MyBatis mapper for PartnerConfigEo that adds two annotated lookups to the inherited BaseMapper
 * operations. selectByPartnerIdGroupByMerId reads pay_partner_config for one partner id, while
 * selectPartner filters st_partner_config on whichever fields of the passed object are set.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * st_partner_config
 */
public interface PartnerConfigMapper extends BaseMapper<PartnerConfigEo> {
    
    /**
     * Only rows with status 'U' are read, and grouping by pt_mer_id yields one row per distinct
     * merchant id for the partner.
     */
    @Select("SELECT "
            + "config_code,partner_id,pay_type_list,STATUS,pt_mer_id,pt_account,pt_pub_key,lc_pri_key,"
            + "lc_pub_key,pt_query_key,expire_time,create_person,create_time,modify_person,modify_time,memo "
            + "FROM pay_partner_config WHERE "
            + "partner_id = #{partnerId} AND status='U' group by pt_mer_id")
    List<PartnerConfigEo> selectByPartnerIdGroupByMerId(@Param("partnerId") String partnerId);
    
    /**
     * id, partnerCode, payType, storeCode, appCode, tenantId, instanceId and status each add an
     * equality test only when non-null, and <where> strips the leading AND. With only appCode "A1"
     * and status "U" set, the condition becomes app_code = 'A1' and status = 'U'; with all eight
     * null the whole table is returned.
     */
    @Select(	 
    	    "<script>"
    	     +"SELECT id,code,store_code,app_code,partner_code,pay_type,status,pt_mer_id,pt_account,"
    		 + "pt_pub_key,pt_query_key,lc_priv_key,lc_pub_key,attach_info,expire_time,memo,tenant_id,instance_id,"
    		 + "create_person,create_time,update_person,update_time,enter_Type "
    		 +"FROM st_partner_config "
    		 + "<where> " 
    		 + "<if  test='id != null'> and id = #{id} </if> " 
    		 + "<if  test='partnerCode != null'> and partner_code = #{partnerCode} </if> " 
    		 + "<if  test='payType != null'> and pay_type = #{payType} </if> " 
    		 + "<if  test='storeCode != null'> and store_code = #{storeCode} </if> " 
    	     + "<if  test='appCode != null'> and app_code = #{appCode} </if> " 
    	     + "<if  test='tenantId != null'> and tenant_id = #{tenantId} </if> " 
    	     + "<if  test='instanceId != null'> and instance_id = #{instanceId} </if> " 
    	     + "<if  test='status != null'> and status = #{status} </if> "
           	 + "</where> " 
        	 + "</script>"
    	     )
    public List<PartnerConfigEo> selectPartner(@RequestBody PartnerConfigEo partnerConfig);
    
}
