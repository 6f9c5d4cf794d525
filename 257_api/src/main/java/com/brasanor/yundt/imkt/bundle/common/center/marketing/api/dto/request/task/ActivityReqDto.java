/*
 * Identifies an activity by id, name and link for use inside task requests; all three are plain
 * nullable fields with no checks.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.task;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ActivityReqDto", description = "活动")
public class ActivityReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "活动id")
    private Long id;

    @ApiModelProperty(name = "name", value = "活动名称")
    private String name;

    /**
     * A String rather than java.net.URL, so the link is kept as text and a malformed one is
     * accepted.
     */
    @ApiModelProperty(name = "url", value = "活动链接")
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
