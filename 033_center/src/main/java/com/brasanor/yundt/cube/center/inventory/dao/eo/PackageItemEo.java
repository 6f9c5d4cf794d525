/*
 * Binds StdPackageItemEo's mapping to in_package_item; newInstance returns a new, empty instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Table;

@Table(name = "in_package_item")
public class PackageItemEo extends StdPackageItemEo {
    public static PackageItemEo newInstance() {
        return new PackageItemEo();
    }
}
