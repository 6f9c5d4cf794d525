/*
 * Data access for module dependencies, adding a logical delete keyed on module code and version.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyEo;

import org.springframework.stereotype.Service;

/**
 * 模块依赖Das：
 * 主要功能：`与模块依赖有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BundleDependencyDas extends AbstractBaseDas<BundleDependencyEo, String> {
      /**
       * The version comes first and the code second, the reverse of the entity's setter order.
       * Both become criteria for the inherited logicDelete taking an entity.
       */
      public void logicDelete(String bundleVersion,String bundleCode) {
          BundleDependencyEo bundleDependencyEo = new BundleDependencyEo();
          bundleDependencyEo.setCode(bundleCode);
          bundleDependencyEo.setVersion(bundleVersion);
          this.logicDelete(bundleDependencyEo);
    }

}
