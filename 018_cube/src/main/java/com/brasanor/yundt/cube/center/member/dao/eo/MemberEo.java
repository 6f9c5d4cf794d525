/*
 * Maps one row of table me_member to an entity whose nine columns are held in boxed fields, so
 * each can be null when a column is unset. Every accessor reads or writes its field directly, with
 * no checks or conversion.
 */
package com.brasanor.yundt.cube.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 会员
 */
@Table(name = "me_member")
public class MemberEo extends CubeBaseEo {

    @Column(name = "model_id")
    private Long modelId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_source")
    private String userSource;

    @Column(name = "name")
    private String name;

    /**
     * Nothing here ties memberLevelDefineId to levelName. Each has its own setter, so code that
     * moves a member to another level must set both to keep them matching.
     */
    @Column(name = "member_level_define_id")
    private Long memberLevelDefineId;

    @Column(name = "level_name")
    private String levelName;

    @Column(name = "status")
    private Integer status;

    /**
     * growthValue is an Integer, so it tops out at 2,147,483,647, and no method here adds to it or
     * bounds it.
     */
    @Column(name = "growth_value")
    private Integer growthValue;

    @Column(name = "activate_time")
    private Date activateTime;

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
     * entity too. The setter likewise keeps the caller's own object.
     */
    public Date getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Date activateTime) {
        this.activateTime = activateTime;
    }
}
