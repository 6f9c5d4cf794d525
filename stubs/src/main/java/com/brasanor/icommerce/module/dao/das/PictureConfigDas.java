// Stand-in for the platform class com.brasanor.icommerce.module.dao.das.PictureConfigDas.
package com.brasanor.icommerce.module.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.icommerce.module.dao.eo.PictureConfigEo;

import org.springframework.stereotype.Repository;

/** Data access of PictureConfigEo. */
@Repository
public class PictureConfigDas extends AbstractBaseDas<PictureConfigEo, Long> {
}
