package com.solterio.sync.fund.domain;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A row of sys_user; only the columns that the decryption job touches.
 */
@Entity
public class SysUser {
    @Id
    private Long id;
    private String identityCard;
    private String account;

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
