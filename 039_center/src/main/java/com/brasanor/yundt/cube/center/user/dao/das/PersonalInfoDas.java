/*
 * Repository for personal info records, found by identity card through an example entity passed to
 * the inherited selectOne, or by user id through the mapper's own query.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.PersonalInfoMapper;

import org.springframework.stereotype.Repository;

@Repository
public class PersonalInfoDas extends AbstractBaseDas<PersonalInfoEo, String> {

    public PersonalInfoEo findByIdentityCard(String identityCard){
        PersonalInfoEo personalInfoEo = new PersonalInfoEo();
        personalInfoEo.setIdentityCard(identityCard);

        return selectOne(personalInfoEo);
    }

    /**
     * Casts the inherited mapper to PersonalInfoMapper, so a mapper of any other type fails here
     * with ClassCastException.
     */
    public PersonalInfoEo findByUserId(Long userId){
        PersonalInfoMapper personalInfoMapper = (PersonalInfoMapper) this.getMapper();
        return personalInfoMapper.findByUserId(userId);
    }

}
