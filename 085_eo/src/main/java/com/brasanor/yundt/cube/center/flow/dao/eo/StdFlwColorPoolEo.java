/*
 * Maps each flw_color_pool row to a single rgb string column, stored as given with no format
 * check.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_color_pool")
public class StdFlwColorPoolEo extends CubeBaseEo {

    @Column(name = "rgb")
    private String rgb;

        public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
