/*
 * Entity mapped to table it_package; its only member is a no-argument factory delegating to
 * BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "it_package")
public class PackageEo extends StdPackageEo {

    public static PackageEo newInstance() {
        return BaseEo.newInstance(PackageEo.class);
    }
}
