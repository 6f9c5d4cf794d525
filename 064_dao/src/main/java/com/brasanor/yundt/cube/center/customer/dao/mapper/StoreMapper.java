/*
 * Maintains the store table. A batch update writes only non-null fields per store, keyed by social
 * credit number, and the other methods cover paging, area lookups, region-code updates and name or
 * credit searches. All methods except the batch update get their SQL from mapped statements bound
 * by method name. Stores are identified by social_credit_num for updates and by string ids for
 * area and code updates.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.QueryStoreCreditAndNameReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.QueryStoreCreditAndNameRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 药店信息维护表 Mapper 接口
 * </p>
 *
 */
public interface StoreMapper extends BaseMapper<StoreEo> {

    /**
     * Emits one UPDATE per entity, joined with semicolons, so the database connection must accept
     * several statements in one call. Each if adds a column only when its field is non-null, so
     * this statement cannot set a column to null. The unconditional update_time = now() comes last
     * and absorbs the trailing comma. Example: storeName "A" with every other field null gives
     * "update cs_store set store_name = ?, update_time = now() where social_credit_num = ? AND dr
     * = 0". An entity with a null socialCreditNum compares against null and changes no row.
     */
    @Select("<script><foreach collection=\"updateStoreEos\" separator=\";\" item=\"eo\">" +
    		"       update cs_store set" +
    		"       <if test=\"eo.storeName != null\">" +
    		"           store_name =  #{eo.storeName}," +
    		"       </if>" +
    		"       <if test=\"eo.storeAlias != null\">" +
    		"           store_alias =  #{eo.storeAlias}," +
    		"       </if>" +
    		"       <if test=\"eo.socialCreditNum != null\">" +
    		"           social_credit_num =  #{eo.socialCreditNum}," +
    		"       </if>" +
    		"       <if test=\"eo.storeType != null\">" +
    		"           store_type =  #{eo.storeType}," +
    		"       </if>" +
    		"       <if test=\"eo.province != null\">" +
    		"           province =  #{eo.province}," +
    		"       </if>" +
    		"       <if test=\"eo.provinceCode != null\">" +
    		"           province_code =  #{eo.provinceCode}," +
    		"       </if>" +
    		"       <if test=\"eo.city != null\">" +
    		"           city =  #{eo.city}," +
    		"       </if>" +
    		"       <if test=\"eo.cityCode != null\">" +
    		"           city_code =  #{eo.cityCode}," +
    		"       </if>" +
    		"       <if test=\"eo.district != null\">" +
    		"           district =  #{eo.district}," +
    		"       </if>" +
    		"       <if test=\"eo.districtCode != null\">" +
    		"           district_code =  #{eo.districtCode}," +
    		"       </if>" +
    		"       <if test=\"eo.storeAddr != null\">" +
    		"           store_addr =  #{eo.storeAddr}," +
    		"       </if>" +
    		"       <if test=\"eo.storeRegisterAddr != null\">" +
    		"           store_register_addr =  #{eo.storeRegisterAddr}," +
    		"       </if>" +
    		"       <if test=\"eo.isChain != null\">" +
    		"           is_chain =  #{eo.isChain}," +
    		"       </if>" +
    		"       <if test=\"eo.isInsurance != null\">" +
    		"           is_insurance =  #{eo.isInsurance}," +
    		"       </if>" +
    		"       <if test=\"eo.log != null\">" +
    		"           log =  #{eo.log}," +
    		"       </if>" +
    		"       <if test=\"eo.lat != null\">" +
    		"           lat =  #{eo.lat}," +
    		"       </if>" +
    		"       <if test=\"eo.dbln != null\">" +
    		"           dbln =  #{eo.dbln}," +
    		"       </if>" +
    		"       <if test=\"eo.state != null\">" +
    		"           state =  #{eo.state}," +
    		"       </if>" +
    		"       <if test=\"eo.storeParentName != null\">" +
    		"           store_parent_name =  #{eo.storeParentName}," +
    		"       </if> " +
    		 "       <if test=\"eo.parentSocialCreditNum != null\">" +
    	        "           parent_social_credit_num =  #{eo.parentSocialCreditNum}," +
    	     "       </if> " +
    	     "       <if test=\"eo.isCustomer != null\">" +
    	        "           is_customer =  #{eo.isCustomer}," +
             "       </if> " +
             "       <if test=\"eo.legalPersonName != null\">" +
    	        "           legal_person_name =  #{eo.legalPersonName}," +
             "       </if> " +
             "       <if test=\"eo.isFlag != null\">" +
    	        "           is_flag =  #{eo.isFlag}," +
    	     "       </if> " +
    	     "       <if test=\"eo.customerSystem != null\">" +
    	        "           customer_system =  #{eo.customerSystem}," +
             "       </if> " +
             "       <if test=\"eo.bizChannel != null\">" +
    	        "           biz_channel =  #{eo.bizChannel}," +
    	     "       </if> " +
    	     "       <if test=\"eo.isFirstPartner != null\">" +
    	        "           is_first_partner =  #{eo.isFirstPartner}," +
    	     "       </if> " +
    	     "       <if test=\"eo.relationChangeTime != null\">" +
    	        "           relation_change_time =  #{eo.relationChangeTime}," +
    	     "       </if> " +
		    "       update_time = now()" +
    		"       where social_credit_num = #{eo.socialCreditNum} AND dr = 0" +
    		"    </foreach></script>")
	void updateStoreBatch(List<StoreEo> updateStoreEos);

	/**
	 * Takes no parameters and returns store types as strings.
	 */
	List<String> queryStoreType();
    
	/**
	 * The request DTO is bound as storeQueryReqDto, with paging passed separately as pageNum and
	 * pageSize.
	 */
	List<StoreRespDto> queryPage(@Param("storeQueryReqDto") StoreQueryReqDto reqDto, @Param("pageNum") Integer pageNum,@Param("pageSize") Integer pageSize);

	/**
	 * The area list is bound as areaList, and store ids come back as strings.
	 */
	List<String> queryStoreIdByArea(@Param("areaList") List<String> areaList);
	
	/**
	 * Takes no arguments and returns nothing.
	 */
	void deleteAllStore();
	
	/**
	 * Store ids are passed as strings under storeIds. The city and district variants below take
	 * the same shape.
	 */
	void updateStoreProvinceCode(@Param("storeIds")List<String> storeIds);
	
	/**
	 * Same parameter shape as the province variant, applied to the city code.
	 */
	void updateStoreCityCode(@Param("storeIds")List<String> storeIds);
	
	/**
	 * Same parameter shape, applied to the district code.
	 */
	void updateStoreDistrictCode(@Param("storeIds")List<String> storeIds);
	
	/**
	 * Takes no parameters and returns area codes as strings.
	 */
	List<String> queryStoreAreaCodeForNot();
	

    /**
     * Filters by storeName, with paging passed explicitly as pageNum and pageSize.
     */
    List<StoreRespDto> queryPageByStoreName(@Param("storeName") String storeName, @Param("pageNum") Integer pageNum,@Param("pageSize") Integer pageSize);
    
    /**
     * The request DTO is bound as reqDto.
     */
    List<QueryStoreCreditAndNameRespDto> queryStoreCreditAndName(@Param("reqDto") QueryStoreCreditAndNameReqDto reqDto);
}
