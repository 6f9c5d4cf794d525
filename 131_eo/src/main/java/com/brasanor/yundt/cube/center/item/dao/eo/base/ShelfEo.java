/*
 * Maps the it_shelf table on top of StdShelfEo and adds a shelf_address column. It offers two
 * factories, and both hand creation to BaseEo with this class.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>货架 </P>
 */
@Table(name = "it_shelf")
public class ShelfEo extends StdShelfEo {
    @Column(name = "shelf_address")
    private String shelfAddress;

    public String getShelfAddress() {
        return shelfAddress;
    }

    public void setShelfAddress(String shelfAddress) {
        this.shelfAddress = shelfAddress;
    }

    public static ShelfEo newInstance() {
        return BaseEo.newInstance(ShelfEo.class);
    }
    /**
     * Passes the extFields map on to BaseEo together with the class, which the no-argument factory
     * above does not.
     */
    public static ShelfEo newInstance(Map<String, Object> extFields){
        return BaseEo.newInstance(ShelfEo.class,extFields);
    }
}
