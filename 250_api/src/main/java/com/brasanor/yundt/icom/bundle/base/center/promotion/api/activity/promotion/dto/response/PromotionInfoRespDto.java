/*
 * Full detail of one promotion activity, grouping its base info, its list of rule conditions, the
 * member, shop and item scopes, and the deposit and point-exchange configurations. It holds no
 * logic and copies nothing. Each block is an object reference that may be null, and the
 * point-exchange block is documented as present only for point-exchange activities.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionBaseInfoDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 活动明细信息DTO
 *
 */
public class PromotionInfoRespDto extends BaseVo {

    @ApiModelProperty(name = "infoDto", value = "促销活动基本信息")
    private PromotionBaseInfoDto infoDto;

    /**
     * Typed as the ConditionDto interface, so one list can mix different condition kinds.
     * PopulationRespDto, for one, implements it and can appear here as well as in its own field
     * below.
     */
    @ApiModelProperty(name = "ruleList", value = "促销条件信息")
    private List<ConditionDto> ruleList;

    /**
     * Deposit gift configuration, kept separate from the point-exchange block; nothing in this
     * class enforces that only one of the two is filled.
     */
    @ApiModelProperty(name = "depositConfigRespDto", value = "储值赠礼配置")
    private DepositConfigRespDto depositConfigRespDto;

    /**
     * 积分兑换配置，仅在积分兑换时返回
     */
    @ApiModelProperty(name = "pointExchangeConfigRespDto", value = "积分兑换配置，仅在积分兑换时返回")
    private PointExchangeConfigRespDto pointExchangeConfigRespDto;

    /**
     * Member scope; its type code decides whether the group fields or the level ids are
     * meaningful.
     */
    @ApiModelProperty(name = "populationRespDto", value = "人群范围")
    private PopulationRespDto populationRespDto;

    @ApiModelProperty(name = "shopConditionRespDto", value = "店铺范围")
    private ShopConditionRespDto shopConditionRespDto;

    @ApiModelProperty(name = "itemConditionRespDto", value = "商品范围")
    private ItemConditionRespDto itemConditionRespDto;

    public PromotionBaseInfoDto getInfoDto() {
        return infoDto;
    }

    public void setInfoDto(PromotionBaseInfoDto infoDto) {
        this.infoDto = infoDto;
    }

    public PopulationRespDto getPopulationRespDto() {
        return populationRespDto;
    }

    public void setPopulationRespDto(PopulationRespDto populationRespDto) {
        this.populationRespDto = populationRespDto;
    }

    public ShopConditionRespDto getShopConditionRespDto() {
        return shopConditionRespDto;
    }

    public void setShopConditionRespDto(ShopConditionRespDto shopConditionRespDto) {
        this.shopConditionRespDto = shopConditionRespDto;
    }

    public ItemConditionRespDto getItemConditionRespDto() {
        return itemConditionRespDto;
    }

    public void setItemConditionRespDto(ItemConditionRespDto itemConditionRespDto) {
        this.itemConditionRespDto = itemConditionRespDto;
    }

    public List<ConditionDto> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<ConditionDto> ruleList) {
        this.ruleList = ruleList;
    }

    public DepositConfigRespDto getDepositConfigRespDto() {
        return depositConfigRespDto;
    }

    public void setDepositConfigRespDto(DepositConfigRespDto depositConfigRespDto) {
        this.depositConfigRespDto = depositConfigRespDto;
    }

    public PointExchangeConfigRespDto getPointExchangeConfigRespDto() {
        return pointExchangeConfigRespDto;
    }

    public void setPointExchangeConfigRespDto(PointExchangeConfigRespDto pointExchangeConfigRespDto) {
        this.pointExchangeConfigRespDto = pointExchangeConfigRespDto;
    }
}
