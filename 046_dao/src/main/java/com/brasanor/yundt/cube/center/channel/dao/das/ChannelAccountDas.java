/*
 * Looks up channel account records by filling a fresh ChannelAccountEo with the wanted values and
 * passing it, as a query example, to the selectOne inherited from the base data-access class.
 */
package com.brasanor.yundt.cube.center.channel.dao.das;

import com.brasanor.yundt.cube.center.channel.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;

import org.springframework.stereotype.Service;

@Service
public class ChannelAccountDas extends AbstractBaseDas<ChannelAccountEo, String> {

    public ChannelAccountEo selectByAccountAndType(String channelAccount,int type){
        ChannelAccountEo selectParam = new ChannelAccountEo();
        selectParam.setAccount(channelAccount);
        selectParam.setType(type);
        return selectOne(selectParam);
    }
    /**
     * Only the type is set here, so the account is left unset in the query example.
     */
    public ChannelAccountEo selectByType(int type){
        ChannelAccountEo selectParam = new ChannelAccountEo();
        selectParam.setType(type);
        return selectOne(selectParam);
    }
}
