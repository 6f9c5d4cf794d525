/*
 * Response form of a rule: it inherits every field of BizRuleBasicReqDto and adds the stored id
 * plus a list of owner pairings. Each owner entry is a BizIdentity2Space naming one identity code
 * and one space code for the rule id it carries, so a rule owned in several places has several
 * entries.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "BizRuleRespDto", description = "业务规则")
public class BizRuleRespDto extends BizRuleBasicReqDto {

    @ApiModelProperty(name = "id", value = "业务规则id")
    private Long id;

    /**
     * Starts null until set, so readers must handle null as well as an empty list.
     */
    @ApiModelProperty(name = "owners", value = "所属业务身份与业务空间")
    private List<BizIdentity2Space> owners;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<BizIdentity2Space> getOwners() {
        return owners;
    }

    public void setOwners(List<BizIdentity2Space> owners) {
        this.owners = owners;
    }

    /**
     * Static nested class, so it can be built without a BizRuleRespDto instance; its bizRuleId is
     * a separate field from the outer id and nothing here keeps the two equal.
     */
    @ApiModel(value = "BizIdentity2Space", description = "规则所属的业务身份与业务空间")
    public static class BizIdentity2Space {

        @ApiModelProperty(name = "bizRuleId", value = "业务规则id")
        private Long bizRuleId;

        @ApiModelProperty(name = "bizIdentityCode", value = "业务身份编码")
        private String bizIdentityCode;

        @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
        private String bizSpaceCode;

        public Long getBizRuleId() {
            return bizRuleId;
        }

        public void setBizRuleId(Long bizRuleId) {
            this.bizRuleId = bizRuleId;
        }

        public String getBizIdentityCode() {
            return bizIdentityCode;
        }

        public void setBizIdentityCode(String bizIdentityCode) {
            this.bizIdentityCode = bizIdentityCode;
        }

        public String getBizSpaceCode() {
            return bizSpaceCode;
        }

        public void setBizSpaceCode(String bizSpaceCode) {
            this.bizSpaceCode = bizSpaceCode;
        }
    }

}
