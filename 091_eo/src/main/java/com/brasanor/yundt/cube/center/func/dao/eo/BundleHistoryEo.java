/*
 * Binds StdBundleHistoryEo to table fn_bundle_history and adds a static factory returning a new
 * instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_bundle_history")
public class BundleHistoryEo extends StdBundleHistoryEo {

    public static BundleHistoryEo newInstance() {
        return new BundleHistoryEo();
    }

}
