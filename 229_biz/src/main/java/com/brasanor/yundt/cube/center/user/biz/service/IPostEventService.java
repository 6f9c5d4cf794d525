/*
 * Declares pushing a post event, with organization IDs and an event code.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;

import java.util.List;

public interface IPostEventService {

    void pushEvent(PostEo postEo, List<Long> orgIds, String eventCode);
}
