/*
 * Maps a row of table it_auth_item_rule onto a Lombok data class with generated getters, setters,
 * equals and hashCode. Equality also covers the fields inherited from CubeBaseEo, and the only
 * code of its own is two factory methods.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_auth_item_rule")
public class AuthItemRuleEo extends CubeBaseEo {

    /**
     * Held as a String, unlike the Long customer and organization ids, so the column text is
     * passed through unparsed.
     */
    @Column(name = "black_item_id")
    private String blackItemId;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "auth_type")
    private Integer authType;

    @Column(name = "sub_type")
    private String subType;

    @Column(name = "brand_id")
    private String brandId;

    @Column(name = "organization_id")
    private Long organizationId;

    public static AuthItemRuleEo newInstance() {
        return BaseEo.newInstance(AuthItemRuleEo.class);
    }

    public static AuthItemRuleEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(AuthItemRuleEo.class, extFields);
    }
}
