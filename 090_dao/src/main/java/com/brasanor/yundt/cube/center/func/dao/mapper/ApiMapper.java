/*
 * API table mapper adding annotated SQL for scene and realm names, shelf counts and a realm-scoped
 * listing.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.vo.DocOverViewVo;
import com.brasanor.yundt.cube.center.func.dao.vo.FieldNameVo;
import com.brasanor.yundt.cube.center.func.dao.vo.MyPair;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 接口表 Mapper 接口
 */
public interface ApiMapper extends BaseMapper<ApiEo>, FuncCommonMapper<ApiEo> {
    List<MyPair<String, Long>> selectGroupCount();

    /**
     * Joins the API's scene rows to their groups (A) and the groups' parents (B). The B.type = 1
     * filter drops scenes without a type 1 parent. GROUP_CONCAT DISTINCT builds comma lists, so
     * scenes X and Y under realm R give X,Y and R.
     */
    @Select("<script>SELECT GROUP_CONCAT(DISTINCT A.code SEPARATOR ',') sceneCode ,GROUP_CONCAT(DISTINCT A.name SEPARATOR ',') sceneName, GROUP_CONCAT(DISTINCT B.code SEPARATOR ',') realmCode, GROUP_CONCAT(DISTINCT B.name SEPARATOR ',') realmName FROM bd_r_api_scene C  LEFT JOIN  bd_ability_group A  ON C.scene_code = A.code LEFT JOIN bd_ability_group B ON B.`code` = A.parent_code WHERE C.api_id = #{apiId}  AND B.type = 1 GROUP BY C.api_id </script>")
    FieldNameVo queryFieldName(@Param("apiId") Long apiId);

    /**
     * status = 1 OR NULL is NULL unless status is 1, and COUNT skips NULLs, so statuses 1, 0, 1
     * give total 3 and shelfNum 2.
     */
    @Select("SELECT COUNT(id) total,COUNT(status = 1 OR NULL) shelfNum FROM bd_api WHERE dr = 0 ")
    DocOverViewVo queryCount();

    /**
     * Keeps only enabled, undeleted APIs under an enabled root capability of the given domain; a
     * non-null apiName adds a contains match.
     */
    @Select("<script>select distinct api.* from bd_api api left join bd_r_api_scene scene on api.id = scene.api_id left join fn_capability fca on fca.`code` = scene.scene_code where fca.parent_code = 'ROOT_NODE' and fca.dr=0 and fca.`status`=1 and fca.domain= #{realmCode} <if test=\"null != apiEo.apiName\"> and api.api_name like CONCAT('%', #{apiEo.apiName}, '%')  </if>and scene.dr=0 and api.`status`=1 and api.dr=0 </script>")
    List<ApiEo> selectByRealmCode(@Param("realmCode")String realmCode,@Param("apiEo")ApiEo apiEo);
}
