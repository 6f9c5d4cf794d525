package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import org.springframework.stereotype.Service;

/**
 * Item query API of the tcbj project, the bean "tcbjItemQueryApi" that callers inject through
 * "${ralrorix.dg.base.project:tcbj}ItemQueryApi". The project answers every query the common way.
 */
@Service("tcbjItemQueryApi")
public class TcbjItemQueryApiImpl extends AbstractItemQueryApiImpl {
}
