/*
 * Queries us_login_config by login key and updates the status of every config owned by one owner.
 * Both selects read only live rows, and optional filters are added through MyBatis if tags only
 * when their argument is non-null. countUser needs a tenant id, while findByLoginKey can match
 * across tenants.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.LoginConfigEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface LoginConfigMapper extends BaseMapper<LoginConfigEo>{
	
	/**
	 * Counts live configs in the tenant whose login_key equals value, leaving out rows owned by
	 * ownerId. For example, if key "a" belongs only to owner 7, the call returns 0 for ownerId 7
	 * and 1 for ownerId 8. The Java parameter userId is bound as ownerId. limit 1 caps only the
	 * single aggregate row, so the full count is returned. A null tenantId matches no row.
	 */
	@Select(value = {
		"<script>select count(0) from us_login_config where dr = 0 and tenant_id = #{tenantId} and login_key = #{value}" 
			+ " <if test='instanceId != null'> and instance_id = #{instanceId}  </if> " 
			+ " <if test='ownerId != null'> and owner_id != #{ownerId}  </if> " 
			+ " <if test='domain != null'> and domain = #{domain}  </if> " + " limit 1</script>"
	})
	public Long countUser(@Param("ownerId") Long userId, @Param("column") String column,
			@Param("value") String value, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId,
			@Param("domain") String domain);
	
	
    /**
     * Fills only owner_id and status in each result. Every filter except loginKey is skipped when
     * it is null, so the result may span tenants, instances, login types and domains.
     */
    @Select(value = {
        "<script>  select owner_id,status from us_login_config u where u.dr = 0 and u.login_key=#{loginKey} " + " <if test='tenantId != null'> and u.tenant_id = #{tenantId}  </if> "
            + " <if test='instanceId != null'> and u.instance_id = #{instanceId}  </if> "
            + " <if test='loginType != null'> and u.login_type = #{loginType}  </if> " + " <if test='domain != null'> and u.domain = #{domain}  </if> "
            + "</script>"
    })
    public List<LoginConfigEo> findByLoginKey(@Param("loginType") String loginType, @Param("loginKey") String loginKey,
            @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId, @Param("domain") String domain);
    
    
    
    /**
     * Sets the status on all live configs of the owner, whatever their login type or tenant.
     */
    @Update(value = {
        "<script> update us_login_config set status=#{status} where dr=0 and owner_id=#{ownerId} </script>"
    })
    public void updateStatusByOwnerId(@Param("status") Integer status,@Param("ownerId") Long ownerId);

}
