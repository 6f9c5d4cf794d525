// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.eo.BundleEo.
package com.brasanor.cube.starter.bundle.materiel.consumer.eo;

/** The bundle entity as the bundle starter hands it to a center. */
public class BundleEo extends StdBundleEo {

    private static final long serialVersionUID = 1L;

    public static BundleEo newInstance() {
        return newInstance(BundleEo.class);
    }
}
