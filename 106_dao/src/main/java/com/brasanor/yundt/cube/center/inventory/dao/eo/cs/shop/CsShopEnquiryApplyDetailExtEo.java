package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_shop_enquiry_apply_detail_ext")
public class CsShopEnquiryApplyDetailExtEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "confirm_num")
    private Long confirmNum;

    @Column(name = "num")
    private Long num;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "surplus_num")
    private Long surplusNum;

    public static CsShopEnquiryApplyDetailExtEo newInstance() {
        return new CsShopEnquiryApplyDetailExtEo();
    }
}
