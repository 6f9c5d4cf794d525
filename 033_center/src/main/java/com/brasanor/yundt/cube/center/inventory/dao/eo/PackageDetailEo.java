/*
 * Binds the inherited StdPackageDetailEo mapping to in_package_detail; newInstance returns a new,
 * empty object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_package_detail")
public class PackageDetailEo extends StdPackageDetailEo {
    public static PackageDetailEo newInstance() {
        return new PackageDetailEo();
    }
}
