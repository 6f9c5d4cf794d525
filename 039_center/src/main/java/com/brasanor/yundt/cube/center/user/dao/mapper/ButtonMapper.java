/*
 * Reads us_button rows by id, by application or by instance and menu, and moves buttons under
 * another menu. The instance queries inner-join us_menu on parent_code and instance_id, so a
 * button whose parent code has no live menu in its instance is never returned. Those queries also
 * expose the menu's id as menu_id. Most list queries have a hard row cap.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface ButtonMapper extends BaseMapper<ButtonEo>{
	
    /**
     * Live buttons whose id is in the list, with no row cap. The list needs at least one id,
     * because an empty one renders as in ().
     */
    @Select(value = {
        "<script>select * from us_button where dr = 0 and  id in <foreach collection='ids' item='id' open='(' separator=',' close=')'> #{id}</foreach></script>"
    })
	List<ButtonEo> findByIds(@Param("ids") List<Long> ids);
    
    /**
     * Live buttons reached through live rows of us_application_buttons for the application, at
     * most 5000.
     */
    @Select(value = {
        "select b.* from us_button b left join us_application_buttons r on r.buttons_id=b.id where r.application_eo_id=#{applicationId} and b.dr = 0 and r.dr=0 limit 5000"
    })
    List<ButtonEo>  findByApplicationId(@Param("applicationId") Long applicationId);
    
    /**
     * At most two rows come back for the code within the instance. That is enough for a caller to
     * see whether the code is unique.
     */
    @Select(value = {
        "select m.id as menu_id,b.* from us_button b join us_menu m on m.code=b.parent_code and m.instance_id=b.instance_id and m.dr=0 and b.instance_id=#{instanceId}"
        +" and b.code=#{code} and b.dr = 0 limit 2"
    })
    List<ButtonEo>  selectByInstanceIdAndCode(@Param("instanceId") Long instanceId, @Param("code") String code);
    
    /**
     * Every live button of the instance that has a live parent menu, capped at 5000 rows.
     */
    @Select(value = {
        "select m.id as menu_id,b.* from us_button b join us_menu m on m.code=b.parent_code and m.instance_id=b.instance_id and m.dr=0 and b.instance_id=#{instanceId}"
        +" and b.dr = 0 limit 5000"
    })
    List<ButtonEo>  selectByInstanceId(@Param("instanceId") Long instanceId);
    
    /**
     * Limits the result to buttons directly under the given menu code, at most 1000.
     */
    @Select(value = {
        "select m.id as menu_id,b.* from us_button b join us_menu m on m.code=b.parent_code and m.instance_id=b.instance_id and m.dr=0 and b.instance_id=#{instanceId}"
        +" and b.parent_code=#{menuCode} and b.dr = 0 limit 1000"
    })
    List<ButtonEo>  selectByInstanceIdAndMenuCode(@Param("instanceId") Long instanceId, @Param("menuCode") String menuCode);
    
    /**
     * Takes the instance from the menu with id parentId and sets parent_code and menu_id together,
     * so the two stay consistent. If no menu has that id, the subquery yields null and no row
     * changes. Returns the number of updated rows, and codes must not be empty.
     */
    @Update(value = {
            "<script>update us_button set parent_code=#{parentCode}, menu_id=#{parentId} where dr = 0 and instance_id = (select m.instance_id from us_menu m where m.id=#{parentId}) and  code in <foreach collection='codes' item='code' open='(' separator=',' close=')'> #{code}</foreach></script>"
        })
    Integer updateParentByInstanceIdAndCodes(@Param("parentCode") String parentCode,@Param("parentId") Long parentId,@Param("codes") List<String> codes);

}
