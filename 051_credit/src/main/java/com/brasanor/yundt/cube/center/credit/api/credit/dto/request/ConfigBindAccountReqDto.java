/*
 * Request body for binding or unbinding a list of credit accounts to one configuration, identified
 * by type and configId. The NotNull checks only run where the receiver validates the object.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 配置绑定信用账户 保存对象
 * </p>
 *
 */
@ApiModel(value = "ConfigBindAccountReqDto", description = "配置绑定（解绑）信用账户请求参数")
public class ConfigBindAccountReqDto extends BaseVo {

    /**
     * Because type defaults to 1, omitting it never trips NotNull. Only an explicit null does.
     */
    @NotNull(message = "配置类型不能为空")
    @ApiModelProperty(name = "type", value = "配置类型（1.账期模型 2.额度校验，3.逾期校验，4.组织维护，5.产品线维护，6.项目维护）ConfigType")
    private Integer type = 1;

    @NotNull(message = "配置ID不能为空")
    @ApiModelProperty(name = "configId", value = "配置ID")
    private Long configId;

    /**
     * NotNull rejects a missing list but accepts an empty one.
     */
    @NotNull(message = "信用账户id集合不能为空")
    @ApiModelProperty(name = "ids", value = "信用账户id集合")
    private List<Long> ids;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
