/*
 * Describes one reference from a rights entry to a rule, scoped by tenant and application instance
 * ids. The right is identified both by id and by code, and the rule by number and numeric type. It
 * is a plain data holder: setters store values unchanged, getters return them, and every field
 * stays null until set. RightsDefineBizDetailRespDto carries a list of these as its
 * referenced-rule list.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsRuleRepDto", description="权益规则关系表")
public class MemberRightsRuleRespDto extends BaseVo {

        /**
         * id主键
         */
        @ApiModelProperty(name = "id", value = "id主键")
        Long id;
        /**
         * 权益id
         **/
        @ApiModelProperty(name = "rightId", value = "权益id")
        private Long rightId;

        /**
         * 权益编号
         **/
        @ApiModelProperty(name = "rightCode", value = "权益编号")
        private String rightCode;

        /**
         * 规则编号
         **/
        @ApiModelProperty(name = "ruleNo", value = "规则编号")
        private String ruleNo;

        /**
         * 规则类型
         **/
        @ApiModelProperty(name = "ruleType", value = "规则类型")
        private Integer ruleType;

        /**
         * 租户ID
         **/
        @ApiModelProperty(name = "tenantId", value = "租户ID")
        private Long tenantId;

        /**
         * 应用实例ID
         **/
        @ApiModelProperty(name = "instanceId", value = "应用实例ID")
        private Long instanceId;

        /**
         * 业务定义扩展值
         **/
        @ApiModelProperty(name = "extension", value = "业务定义扩展值")
        private String extension;


        /**
         * id is declared without private, so code in the same package can read or write it
         * directly as well as through these accessors.
         */
        public Long getId() {
                return id;
        }

        public void setId(Long id) {
                this.id = id;
        }

        public Long getRightId() {
                return rightId;
        }

        public void setRightId(Long rightId) {
                this.rightId = rightId;
        }

        public String getRightCode() {
                return rightCode;
        }

        /**
         * rightId and rightCode name the same right in two ways, but nothing keeps them
         * consistent; each setter changes only its own field.
         */
        public void setRightCode(String rightCode) {
                this.rightCode = rightCode;
        }

        public String getRuleNo() {
                return ruleNo;
        }

        public void setRuleNo(String ruleNo) {
                this.ruleNo = ruleNo;
        }

        public Integer getRuleType() {
                return ruleType;
        }

        /**
         * Any Integer is accepted as the rule type, null included; no set of allowed types is
         * checked here.
         */
        public void setRuleType(Integer ruleType) {
                this.ruleType = ruleType;
        }

        public Long getTenantId() {
                return tenantId;
        }

        public void setTenantId(Long tenantId) {
                this.tenantId = tenantId;
        }

        public Long getInstanceId() {
                return instanceId;
        }

        public void setInstanceId(Long instanceId) {
                this.instanceId = instanceId;
        }

        public String getExtension() {
                return extension;
        }

        public void setExtension(String extension) {
                this.extension = extension;
        }
}
