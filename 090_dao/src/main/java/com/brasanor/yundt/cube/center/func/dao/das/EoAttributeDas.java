/*
 * Spring service that gives EO attribute rows the inherited base DAS operations, with no members
 * of its own.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.EoAttributeEo;

import org.springframework.stereotype.Service;

@Service
public class EoAttributeDas extends AbstractBaseDas<EoAttributeEo, String> {
}
