/*
 * Holds the pricing form of an activity. It combines threshold fields, a price expression, a
 * postage flag, and collections of child promotions, add-on purchase items, gifts, random gifts
 * and return coupons. The caller builds an instance by setting the threshold through setDiscount,
 * linking it to a parent through setCondition, then appending children and items. clone produces a
 * copy whose scalar values match but whose collections start empty, so each rule's child can start
 * from its parent's values.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 计价用的促销：活动转成的门槛、优惠表达式、赠品与返券，每条规则一个子促销
 */
@Data
public class Promotion implements Cloneable {

    private String promId;

    private String promType;

    private boolean markup;

    private boolean forAll;

    private String mGid;

    private Set<String> skus;

    private Integer channelType;

    private Set<String> chnlIds;

    /** 门槛单位：1金额，2件数 */
    private int priceType;

    private BigDecimal minPrice;

    private BigDecimal minQuantity;

    private int conditionType;

    private String parentPromId;

    private boolean eachFull;

    private boolean ladde;

    private String laddeId;

    private boolean freepost;

    private String priceExpr;

    /**
     * The list and set fields start empty, so the add methods never need a null check on a new
     * instance.
     */
    private List<Promotion> subPromotions = new ArrayList<>();

    private List<ProductMarkup> prodMarkups = new ArrayList<>();

    /**
     * The set relies on Gift's Lombok-generated equals, so adding two gifts with the same
     * promotion id, SKU and quantity keeps only one of them.
     */
    private Set<Gift> gifts = new HashSet<>();

    private Set<GiftRdm> giftRdms = new HashSet<>();

    private List<Coupon> rtnCoupons = new ArrayList<>();

    /**
     * Lombok names the generated setter for mGid as setMGid; this method adds a second setter
     * named setmGid for the same field.
     */
    public void setmGid(String mGid) {
        this.mGid = mGid;
    }

    /**
     * 门槛：件数（priceType 2）或金额
     */
    public void setDiscount(int priceType, BigDecimal limit) {
        // Only one threshold field is written and the other keeps its previous value. For example,
        // setDiscount(2, 3) sets minQuantity to 3 and leaves minPrice as it was. Any priceType
        // other than 2, including 1 or 0, is stored as an amount.
        this.priceType = priceType;
        if (priceType == 2) {
            this.minQuantity = limit;
        } else {
            this.minPrice = limit;
        }
    }

    public void setCondition(int conditionType, String parentPromId) {
        this.conditionType = conditionType;
        this.parentPromId = parentPromId;
    }

    public void addSubPromotions(Promotion promotion) {
        subPromotions.add(promotion);
    }

    public void addProdMarkups(ProductMarkup markup) {
        prodMarkups.add(markup);
    }

    /**
     * 复制本促销的取值，子促销、加价购、赠品与返券为空
     */
    @Override
    public Promotion clone() {
        // Object.clone copies every field reference. Without the reassignments below, the copy and
        // the original would share the same collections, and adding to one would change the other.
        try {
            Promotion copy = (Promotion) super.clone();
            copy.subPromotions = new ArrayList<>();
            copy.prodMarkups = new ArrayList<>();
            copy.gifts = new HashSet<>();
            copy.giftRdms = new HashSet<>();
            // The skus and chnlIds sets are not reassigned, so the copy and the original still
            // share those two set instances.
            copy.rtnCoupons = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            // This branch is never reached in practice, because the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
