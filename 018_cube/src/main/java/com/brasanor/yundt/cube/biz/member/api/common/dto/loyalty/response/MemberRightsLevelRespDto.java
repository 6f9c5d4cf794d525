/*
 * Describes one link between a rights definition and a member level, tagged with tenant and
 * application instance ids and a free-form extension string. The class holds these values for
 * transfer and has no behaviour beyond plain getters and setters. Every field starts as null.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsLevelRepDto", description="等级关联权益表")
public class MemberRightsLevelRespDto extends BaseVo {

        /**
         * Identifier of this link record itself, separate from rightsDefineId and levelId, which
         * point at the two sides being joined.
         */
        @ApiModelProperty(name = "id", value = "null")
        private Long id;

        /**
         * 权益定义id
         **/
        @ApiModelProperty(name = "rightsDefineId", value = "权益定义id")
        private Long rightsDefineId;

        /**
         * 等级id
         **/
        @ApiModelProperty(name = "levelId", value = "等级id")
        private Long levelId;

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


        public Long getId() {
                return id;
        }

        public void setId(Long id) {
                this.id = id;
        }

        public Long getRightsDefineId() {
                return rightsDefineId;
        }

        public void setRightsDefineId(Long rightsDefineId) {
                this.rightsDefineId = rightsDefineId;
        }

        public Long getLevelId() {
                return levelId;
        }

        /**
         * Only this field changes; rightsDefineId and the scope ids are left untouched, so callers
         * must set each one they need.
         */
        public void setLevelId(Long levelId) {
                this.levelId = levelId;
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

        /**
         * The extension text is stored verbatim; any structure inside it is left to the code that
         * reads it.
         */
        public void setExtension(String extension) {
                this.extension = extension;
        }
}
