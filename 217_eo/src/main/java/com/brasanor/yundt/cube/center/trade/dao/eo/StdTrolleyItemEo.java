/*
 * Maps a row of tr_trolley_item onto an entity for one cart line. The line refers to its cart by a
 * Long id and to a product and SKU by strings, and it carries a quantity, a grouping key, an
 * adding channel and two Integer codes. Each accessor only reads or assigns its field.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_trolley_item")
public class StdTrolleyItemEo extends CubeBaseEo {

    /** 所属购物车id 会员中心 cubeMember 其他... */
    @Column(name = "trolley_id")
    private Long trolleyId;

    /** 商品来源系统 */
    @Column(name = "item_src")
    private String itemSrc;

    /** 商品id */
    @Column(name = "item_serial")
    private String itemSerial;

    /** skuID 库存规格ID */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品数量 */
    @Column(name = "item_num")
    private Integer itemNum;

    /** 分组依据 展示时按此字段进行分组. */
    @Column(name = "group_key")
    private String groupKey;

    /** 来源类型 通过什么场景添加的商品 */
    @Column(name = "add_channel")
    private String addChannel;

    /** 商品类型：1快递配送,2同城配送 */
    @Column(name = "type")
    private Integer type;

    /** 活动类型：0非活动,1组合套装,2.换购活动商品 */
    @Column(name = "activity_type")
    private Integer activityType;

    /**
     * The link to a cart is this Long value alone; nothing here checks that the cart exists, and a
     * null id is accepted.
     */
    public Long getTrolleyId() {
        return trolleyId;
    }

    public void setTrolleyId(Long trolleyId) {
        this.trolleyId = trolleyId;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Zero, negative or null quantities are stored as given; unboxing null in int arithmetic
     * throws NullPointerException.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * groupKey is stored exactly as given, with no normalisation of case or whitespace.
     */
    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getAddChannel() {
        return addChannel;
    }

    public void setAddChannel(String addChannel) {
        this.addChannel = addChannel;
    }

    /**
     * type and activityType are plain Integer codes; the setters accept values outside the listed
     * codes.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
