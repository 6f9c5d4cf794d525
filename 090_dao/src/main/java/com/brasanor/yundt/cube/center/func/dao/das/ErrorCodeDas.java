package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ErrorCodeEo;

import org.springframework.stereotype.Service;

/**
 * <p>错误码Das
 * </p>
 *
 */
@Service
public class ErrorCodeDas extends AbstractBaseDas<ErrorCodeEo, String> {

}
