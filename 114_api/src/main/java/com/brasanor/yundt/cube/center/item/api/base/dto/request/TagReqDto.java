/*
 * Holds creation and update time bounds on top of BaseReqDto and nests a static BrandReqDto.
 * BrandReqDto stands apart: it extends nothing, has only @Data, and so compares equal purely on
 * its own fields. It also carries its own id, tenantId, instanceId and extFields instead of
 * inheriting them.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "TagReqDto", description = "TagReqDto")
public class TagReqDto extends BaseReqDto {

    /**
     * These four bounds are plain strings, and nothing in the class parses them or checks that
     * each begin precedes its end.
     */
    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;

    /**
     * Being static, it is created without a TagReqDto instance, as new TagReqDto.BrandReqDto().
     * Without callSuper its equals and hashCode use only the fields below.
     */
    @Data
    @ApiModel(value = "BrandReqDto", description = "BrandReqDto")
    public static class BrandReqDto {

        @ApiModelProperty(name = "instanceId", value = "instanceId")
        private Long instanceId;

        @ApiModelProperty(name = "tenantId", value = "tenantId")
        private Long tenantId;

        /**
         * Map values are typed as Object, so readers must cast them. The generated equals compares
         * the map by its entries, so two DTOs with equal entries in different map objects compare
         * equal.
         */
        @ApiModelProperty(name = "extFields", value = "extFields")
        private Map<String, Object> extFields;

        @ApiModelProperty(name = "id", value = "id")
        private Long id;

        /**
         * This class repeats the outer class's four time bounds as its own fields; the two sets
         * are independent values and are not linked.
         */
        @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
        private String createBeginTime;

        @ApiModelProperty(name = "createEndTime", value = "createEndTime")
        private String createEndTime;

        @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
        private String updateBeginTime;

        @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
        private String updateEndTime;

        /**
         * status is an Integer, so null remains distinct from every status value.
         */
        @ApiModelProperty(name = "status", value = "status")
        private Integer status;

        @ApiModelProperty(name = "code", value = "code")
        private String code;

        @ApiModelProperty(name = "name", value = "name")
        private String name;

        @ApiModelProperty(name = "logoUrl", value = "logoUrl")
        private String logoUrl;

        @ApiModelProperty(name = "homePageUrl", value = "homePageUrl")
        private String homePageUrl;

        @ApiModelProperty(name = "brief", value = "brief")
        private String brief;

        @ApiModelProperty(name = "detail", value = "detail")
        private String detail;

        /**
         * ownerId is a nullable Long, so unboxing it without a null check throws
         * NullPointerException.
         */
        @ApiModelProperty(name = "ownerId", value = "ownerId")
        private Long ownerId;
    }
}
