/*
 * Maps one row of bd_r_api_scene, relating an API by its numeric id to a scene by its code. The
 * accessors copy values in and out unchanged and do no lookup, so the class does not verify that a
 * stored id exists.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @title: api关联场景关系eo
 */
@Table(name = "bd_r_api_scene")
public class StdApiSceneRelationEo extends CubeBaseEo {

    /**
     * @title: api id
     */
    @Column(name = "api_id")
    private Long apiId;

    /**
     * @title: 场景编码
     */
    @Column(name = "scene_code")
    private String sceneCode;

    public void setApiId(Long apiId){
        this.apiId = apiId;
    }
    public Long getApiId(){
        return this.apiId;
    }

    public void setSceneCode(String sceneCode){
        this.sceneCode = sceneCode;
    }
    public String getSceneCode(){
        return this.sceneCode;
    }

}
