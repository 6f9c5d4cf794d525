/*
 * Carries an extension record for a platform order in an API response. It links the record to the
 * order by both platformOrderId and platformOrderNo, and to an organization by id, code and name.
 * Getters and setters store and return values as given, with no checks or conversions. The Swagger
 * annotations only describe the fields for API documentation.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 平台订单扩展表Eo对象
 * </p>
 *
 */
@ApiModel(value = "PlatformOrderPcpExtendRespDto", description = "平台订单扩展表Eo对象")
public class PlatformOrderPcpExtendRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * The numeric order id and the order number are separate fields and nothing here ties them
     * together, so a response may carry one without the other.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * Holds extension data as raw JSON text that this class neither parses nor validates.
     * Consumers must deserialize it themselves and cope with null or malformed content.
     */
    @ApiModelProperty(name = "cspExtendJson", value = "csp销售单扩展字段")
    private String cspExtendJson;

    public void setId(Long id){this.id = id;}

    public Long getId(){ return this.id;}

    public void setOrganizationId(Long organizationId){this.organizationId = organizationId;}

    public Long getOrganizationId(){ return this.organizationId;}

    public void setOrganizationCode(String organizationCode){this.organizationCode = organizationCode;}

    public String getOrganizationCode(){ return this.organizationCode;}

    public void setOrganizationName(String organizationName){this.organizationName = organizationName;}

    public String getOrganizationName(){ return this.organizationName;}

    public void setPlatformOrderNo(String platformOrderNo){this.platformOrderNo = platformOrderNo;}

    public String getPlatformOrderNo(){ return this.platformOrderNo;}

    public void setPlatformOrderId(Long platformOrderId){this.platformOrderId = platformOrderId;}

    public Long getPlatformOrderId(){ return this.platformOrderId;}

    public void setCspExtendJson(String cspExtendJson){this.cspExtendJson = cspExtendJson;}

    public String getCspExtendJson(){ return this.cspExtendJson;}

}
