package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpExtEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderSpExtDas
 *
 **/
@Service
public class PlatformOrderSpExtDas extends AbstractBaseDas<PlatformOrderSpExtEo, String> {
}
