/*
 * Spring data-access service for StoreAreaEo records with String keys. It adds an unpaged full
 * listing and a name lookup to the inherited operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.StoreAreaMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreAreaDas extends AbstractBaseDas<StoreAreaEo, String> {

    @Resource
    private StoreAreaMapper storeAreaMapper;


    /**
     * Starts no PageHelper page, so the mapper's whole result is returned as response DTOs.
     */
    public List<StoreAreaRespDto> queryAll(){
        return storeAreaMapper.queryAll();
    }

    /**
     * Forwards the name unchanged, with no trimming or wildcards added here, and returns the
     * strings the mapper matches.
     */
    public List<String> queryByNameForReplace(String strName) {
        return storeAreaMapper.queryByNameForReplace(strName);
    }
}
