/*
 * Adds hand-written MyBatis SQL for cs_address on top of the shared BaseMapper for AddressEo. Rows
 * are soft-deleted: the lookup keeps only dr = 0, and both delete methods just set dr = 1, one for
 * every row of a customer code, the other for user ids expanded by foreach into an IN list, so
 * that set must not be empty. The lookup needs all five codes to match; a null code compares as =
 * NULL and finds nothing.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;

import java.util.Set;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface AddressExtMapper extends BaseMapper<AddressEo> {

    /**
     * Sets status to 0 on every live address with this org_info_id and address_type except the row
     * whose id is addressId, which stays unchanged; a null addressId makes id <> NULL unknown, so
     * no row is updated.
     */
    @Update("update cs_address a set a.status=0 where a.dr=0 and a.org_info_id=#{orgInfoId} and address_type=#{addressType} and a.id <> #{addressId}")
    void updateStatusByOrgInfoId(@Param("orgInfoId") Long orgInfoId, @Param("addressType") String addressType, @Param("addressId") Long addressId);

    /**
     * 根据参客户档案code查询客户地址信息
     *
     * @param customerCode
     * @return
     */
    @Select("SELECT * FROM cs_address WHERE customer_code =#{customerCode} and organization_code = #{organizationCode} and department_code = #{deptCode} and channel_code = #{channelCode} and sap_address_code=#{sapAddressCode} and dr =0")
    AddressEo queryAddressByCustomerCodeAndSapAddressCode(@Param("customerCode") String customerCode,@Param("sapAddressCode") String sapAddressCode,@Param("organizationCode") String organizationCode,@Param("deptCode") String deptCode,@Param("channelCode") String channelCode);

    /**
     * 根据参客户档案code删除客户地址信息
     *
     * @param customerCode
     */
    @Update("update cs_address set dr = 1 where customer_code = #{customerCode}")
    void deleteByAddressId(@Param("customerCode") String customerCode);

    /**
     * 根据用户id删除客户地址信息
     * @param userIds
     */
    @Update("<script>update cs_address SET dr = 1 WHERE user_id IN <foreach collection=\"userIds\" item=\"item\" open=\"(\" separator=\",\" close=\")\">  #{item} </foreach></script>")
    void deleteByUserId(@Param("userIds") Set<Long> userIds);

    /**
     * Business columns bind to the addressEo property of the same name, while bookkeeping columns
     * are fixed: '' for extension and the person columns, '-1' for instance_id and tenant_id, dr 0
     * so the row is live, and now() for both times. Values for those on the passed object are
     * ignored, and id is left to the table default.
     */
    @Insert("INSERT INTO cs_address (contact, detail_addr, phone, postcode, region, status, user_id, person_id, org_info_id, " +
            "province_code, city_code, district_code, street_code, province, city, district, address_type, location_x, location_y, sales_no," +
            "sales_name,default_address,consignee_contact,customer_code,sap_address_code,organization_code,organization_name,department_code,department_name,channel_code,channel_name,customer_abbreviation," +
            "`extension`,`instance_id`,`tenant_id`,`dr`,`create_person`,`create_time`,`update_person`,`update_time`) " +
            " values(#{addressEo.contact}, #{addressEo.detailAddr}, #{addressEo.phone}, #{addressEo.postcode}, #{addressEo.region}, #{addressEo.status}, #{addressEo.userId}, #{addressEo.personId}," +
            "#{addressEo.orgInfoId},#{addressEo.provinceCode},#{addressEo.cityCode},#{addressEo.districtCode},#{addressEo.streetCode},#{addressEo.province}, #{addressEo.city},#{addressEo.district}," +
            "#{addressEo.addressType},#{addressEo.locationX},#{addressEo.locationY},#{addressEo.salesNo},#{addressEo.salesName},#{addressEo.defaultAddress},#{addressEo.consigneeContact},#{addressEo.customerCode}," +
            "#{addressEo.sapAddressCode},#{addressEo.organizationCode},#{addressEo.organizationName},#{addressEo.departmentCode},#{addressEo.departmentName},#{addressEo.channelCode},#{addressEo.channelName}," +
            "#{addressEo.customerAbbreviation},'','-1','-1',0,'',now(),'',now())")
    void insertByAddressEo(@Param("addressEo")AddressEo addressEo);
}
