/*
 * Data access for module dependency history, adding a logical delete that targets rows by module
 * code and version.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyHistoryEo;

import org.springframework.stereotype.Service;

/**
 * 模块依赖Das：
 * 主要功能：`与模块依赖有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BundleDependencyHistoryDas extends AbstractBaseDas<BundleDependencyHistoryEo, String> {
      /**
       * The parameter order is version then code. Both are set on a query entity that is passed to
       * the inherited logicDelete overload.
       */
      public void logicDelete(String bundleVersion,String bundleCode) {
          BundleDependencyHistoryEo bundleDependencyHistoryEo = new BundleDependencyHistoryEo();
          bundleDependencyHistoryEo.setCode(bundleCode);
          bundleDependencyHistoryEo.setVersion(bundleVersion);
          this.logicDelete(bundleDependencyHistoryEo);
    }

}
