/*
 * Loads every user record and passes each non-blank identity card value through
 * RSAUtil.decryptByPrivateKey. When that returns a value, it is written to both the identity card
 * and account fields, and the whole list is then saved back.
 */
package com.solterio.sync.fund.service;

import com.solterio.sync.fund.domain.SysUser;
import com.solterio.sync.fund.repository.NewRepository;
import com.solterio.sync.fund.utils.RSAUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewService {
    private final NewRepository repository;

    @Autowired
    public NewService(NewRepository repository) {
        this.repository = repository;
    }

    public void decryptIdentityCard() {
        List<SysUser> userList = repository.findAll();
        userList.forEach(user -> {
            if (StringUtils.isNotBlank(user.getIdentityCard())) {
                // Reset for each user, so a failed call never carries an earlier user's value
                // forward.
                String identityCard = null;
                try {
                    identityCard = RSAUtil.decryptByPrivateKey(user.getIdentityCard());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // keep the stored values when decryption failed
                if (identityCard != null) {
                    user.setIdentityCard(identityCard);
                    user.setAccount(identityCard);
                }
            }
        });
        // Saves all loaded records in one call, including those that were skipped or left
        // unchanged.
        repository.save(userList);
    }

}
