/*
 * Stores, updates, reads and deletes a free-form extraParams string attached to a row that is
 * identified by table name and primary key, through ITableExtraPropertyService. Add and update
 * build the same DTO with createTableExtraPropertyDto, and find unwraps the entity's extraParams.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IExtensionApi;
import com.brasanor.yundt.cube.center.user.api.dto.TableExtraPropertyDto;
import com.brasanor.yundt.cube.center.user.biz.service.ITableExtraPropertyService;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("iExtensionApi")
public class ExtensionApiImpl implements IExtensionApi {
    @Autowired
    private ITableExtraPropertyService iTableExtraPropertyService;


    @Override
    public RestResponse<Long> addTableExtraProperty(String tableName, Long primaryKeyId, String extraParams) {
        TableExtraPropertyDto dto = TableExtraPropertyDto.createTableExtraPropertyDto(tableName, primaryKeyId, extraParams);
        this.iTableExtraPropertyService.addTableExtraProperty(dto);
        // Returns the shared SUCCESS response; the service's outcome is not inspected.
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> updateTableExtraProperty(String tableName, Long primaryKeyId, String extraParams) {
        this.iTableExtraPropertyService.update(TableExtraPropertyDto.createTableExtraPropertyDto(tableName, primaryKeyId, extraParams));
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<String> find(String tableName, Long primaryKeyId, String filterKey) {
        TableExtraPropertyEo entity = this.iTableExtraPropertyService.find(tableName, primaryKeyId);
        RestResponse<String> resp = new RestResponse();
        // When no entity exists for the table and key, the response goes back with its data left
        // unset rather than as an error.
        if (entity != null) {
            resp.setData(entity.getExtraParams());
        }
        return resp;
    }

    @Override
    public RestResponse<Void> deleteTableExtraProperty(String tableName, Long primaryKeyId) {
        this.iTableExtraPropertyService.delete(tableName, primaryKeyId);
        return RestResponse.SUCCESS;
    }
}
