/*
 * Reads us_menu rows by id, by instance or as the root, counts the children of a menu, and moves
 * menus under a new parent.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface MenuMapper extends BaseMapper<MenuEo>{
	
    /**
     * Returns live menus with the given ids, at most 4096 rows starting at offset 0. The list must
     * be non-empty.
     */
    @Select(value = {
    	"<script>select * from us_menu where dr = 0 and  id in <foreach collection='ids' item='id' open='(' separator=',' close=')'> #{id}</foreach> limit 0,4096</script>"
    })
    List<MenuEo>  findByIds(@Param("ids") List<Long> ids);
    
    /**
     * Takes the first live menu with a null parent_code from any instance. With no order by, the
     * row chosen among several roots is not fixed.
     */
    @Select(value = {
        "select * from us_menu where dr = 0 and parent_code is null limit 1"
    })
    MenuEo  findRootMenu();
    
    /**
     * All live menus of the instance, capped at 5000 rows.
     */
    @Select(value = {
        "select m.* from us_menu m  where m.instance_id=#{instanceId} and m.dr = 0 limit 5000"
    }) 
    List<MenuEo>  findByInstanceId(@Param("instanceId") Long instanceId);
    
    /**
     * Counts the live direct children of parentCode within the instance. A null parentCode counts
     * 0.
     */
    @Select(value = {
        "select count(0) from us_menu m where m.dr = 0 and m.instance_id=#{instanceId} and m.parent_code = #{parentCode}"
    }) 
    Long  countByParentCode(@Param("instanceId") Long instanceId, @Param("parentCode") String parentCode);
    
    
    /**
     * 更改指定菜单编码列表的父级菜单编码
     * 
     * @param instanceId 应用实例id
     * @param parentCode 父级菜单编码
     * @param codes 要更改的菜单编码列表
     */
    Integer updateParentByInstanceIdAndCodes(@Param("instanceId") Long instanceId, @Param("parentCode") String parentCode, @Param("codes") List<String> codes);


}
