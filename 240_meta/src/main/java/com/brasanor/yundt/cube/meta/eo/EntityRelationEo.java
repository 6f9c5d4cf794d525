/*
 * Entity mapped to meta_entity_relation that records how an attribute on side A of one entity
 * relates to an attribute on side B of another, with a cardinality stated for each direction and
 * optional fields naming an intermediate entity and its two linking attributes. Every member is a
 * String code, so relations refer to entities and attributes by code rather than by numeric id.
 * The A and B fields are symmetric: swapping the sides of a relation means swapping every A/B
 * pair, including both cardinalities and both intermediate attributes. Accessors store and return
 * values unchanged.
 */
package com.brasanor.yundt.cube.meta.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 描述:
 * 实体（表）与实体（表）的关系
 */
@Table(name = "meta_entity_relation")
public class EntityRelationEo extends CubeBaseEo {

    /**
     * 成员A名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 成员A隶属对象的编码
     */
    @Column(name = "entity_code_a")
    private String entityCodeA;

    /**
     * 成员A
     */
    @Column(name = "attr_code_a")
    private String attrCodeA;

    /**
     * A与B之间的关系(例如 1对1,1对多的关系)
     */
    @Column(name = "cardinality_a2b")
    private String cardinalityA2B;

    /**
     * 成员B隶属对象的编码
     */
    @Column(name = "entity_code_b")
    private String entityCodeB;

    /**
     * 成员B
     */
    @Column(name = "attr_code_b")
    private String attrCodeB;

    /**
     * B与A之间的关系(例如 1对1,1对多的关系)
     */
    @Column(name = "cardinality_b2a")
    private String cardinalityB2A;

    /**
     * 关联中间表对象编码
     */
    @Column(name = "ref_entity_code")
    private String refEntityCode;

    /**
     * 关联中间表的A属性
     */
    @Column(name = "ref_attr_code_a")
    private String refAttrCodeA;

    /**
     * 关联中间表的B属性
     */
    @Column(name = "ref_attr_code_b")
    private String refAttrCodeB;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityCodeA() {
        return entityCodeA;
    }

    public void setEntityCodeA(String entityCodeA) {
        this.entityCodeA = entityCodeA;
    }

    public String getAttrCodeA() {
        return attrCodeA;
    }

    public void setAttrCodeA(String attrCodeA) {
        this.attrCodeA = attrCodeA;
    }

    public String getEntityCodeB() {
        return entityCodeB;
    }

    public void setEntityCodeB(String entityCodeB) {
        this.entityCodeB = entityCodeB;
    }

    public String getAttrCodeB() {
        return attrCodeB;
    }

    public void setAttrCodeB(String attrCodeB) {
        this.attrCodeB = attrCodeB;
    }

    public String getCardinalityA2B() {
        return cardinalityA2B;
    }

    /**
     * A free-form String; no set of allowed values is enforced here, so writers and readers must
     * agree on how cardinalities are encoded.
     */
    public void setCardinalityA2B(String cardinalityA2B) {
        this.cardinalityA2B = cardinalityA2B;
    }

    public String getCardinalityB2A() {
        return cardinalityB2A;
    }

    /**
     * Describes the reverse direction, so it is set on its own and not derived from
     * cardinalityA2B.
     */
    public void setCardinalityB2A(String cardinalityB2A) {
        this.cardinalityB2A = cardinalityB2A;
    }

    public String getRefEntityCode() {
        return refEntityCode;
    }

    /**
     * Nothing here checks that the intermediate entity is set together with its two attributes.
     */
    public void setRefEntityCode(String refEntityCode) {
        this.refEntityCode = refEntityCode;
    }

    public String getRefAttrCodeA() {
        return refAttrCodeA;
    }

    public void setRefAttrCodeA(String refAttrCodeA) {
        this.refAttrCodeA = refAttrCodeA;
    }

    public String getRefAttrCodeB() {
        return refAttrCodeB;
    }

    /**
     * Pairs with attrCodeB as refAttrCodeA pairs with attrCodeA; neither is checked against
     * refEntityCode here.
     */
    public void setRefAttrCodeB(String refAttrCodeB) {
        this.refAttrCodeB = refAttrCodeB;
    }
}
