/*
 * Holds the result of splitting one delivery: the parent route response from the inventory API and
 * the child deliveries, each a DeliveryVo. Both are written out with this Serializable object, so
 * each field value must also be serializable at that point.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 拆单结果
 */
public class DeliverySplitResultVo implements Serializable{
    /** 序列化Id */
    private static final long serialVersionUID = -6797987329209542967L;

    /** 父单 */
    private DeliveryRouteRespDto splitParent;

    /** 子单s */
    private List<DeliveryVo> splitChilds;
    
    public DeliveryRouteRespDto getSplitParent() {
        return splitParent;
    }

    public void setSplitParent(DeliveryRouteRespDto splitParent) {
        this.splitParent = splitParent;
    }

    public List<DeliveryVo> getSplitChilds() {
        return splitChilds;
    }

    /**
     * Stores the list reference as given, so later changes to that list are seen through this
     * result.
     */
    public void setSplitChilds(List<DeliveryVo> splitChilds) {
        this.splitChilds = splitChilds;
    }
}
