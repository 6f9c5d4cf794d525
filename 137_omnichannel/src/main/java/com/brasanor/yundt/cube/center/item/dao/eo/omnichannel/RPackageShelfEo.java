/*
 * Entity mapped to table it_r_package_shelf; its only member is a no-argument factory delegating
 * to BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "it_r_package_shelf")
public class RPackageShelfEo extends StdRPackageShelfEo {

    public static RPackageShelfEo newInstance() {
        return BaseEo.newInstance(RPackageShelfEo.class);
    }
}
