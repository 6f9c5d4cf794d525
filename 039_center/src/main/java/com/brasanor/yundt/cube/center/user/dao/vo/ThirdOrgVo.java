/*
 * Carries one organization row matched to a third-party organization: the internal id, code, name
 * and type, plus the third-party id.
 */
package com.brasanor.yundt.cube.center.user.dao.vo;

/**
 * 第三方组织关联的组织行（OrgThirdMapper.queryOrgDetailByThirdCode、queryOrgList）
 */
public class ThirdOrgVo {

    private Long id;

    private String code;

    private String name;

    private String type;

    /**
     * thirdOrgId is a String while id is a Long, so the internal and third-party ids are kept as
     * separate values.
     */
    private String thirdOrgId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThirdOrgId() {
        return thirdOrgId;
    }

    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }
}
