/*
 * Describes a request to move one record up or down among its neighbours, or to pin it to the top.
 * It is a plain serializable bean with hand-written accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 商品移动DTO
 */
@ApiModel(value = "ItemMoveReqDto", description = "ItemMoveReqDto")
public class ItemMoveReqDto implements Serializable {

    /**
     * Nothing here checks that the three ids are distinct or adjacent, and any of them may be
     * null.
     */
    @ApiModelProperty(name = "preId", value  = "上一条数据id，为空表示首条不能上移")
    private Long preId;

    @ApiModelProperty(name = "currentId", value  = "当前数据id")
    private Long currentId;

    @ApiModelProperty(name = "nextId", value  = "下一条数据id，为空表示尾条，不能下移")
    private Long nextId;

    /**
     * The flag is a String rather than a Boolean, and its annotation name is empty; only the value
     * 1 is documented, meaning a pin-to-top request.
     */
    @ApiModelProperty(name = "", value  = "是否置顶操作,置顶操作时，填1")
    private String top;

    public Long getPreId() {
        return preId;
    }

    public void setPreId(Long preId) {
        this.preId = preId;
    }

    public Long getCurrentId() {
        return currentId;
    }

    public void setCurrentId(Long currentId) {
        this.currentId = currentId;
    }

    public Long getNextId() {
        return nextId;
    }

    public void setNextId(Long nextId) {
        this.nextId = nextId;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

}
