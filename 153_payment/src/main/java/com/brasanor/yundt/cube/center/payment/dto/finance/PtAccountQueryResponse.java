package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import java.util.List;
import java.util.Objects;

/**
 * The channel accounts (merchant ids) a store's partner configs hold, each once.
 */
public class PtAccountQueryResponse extends BaseResponse {

    private List<Account> accounts;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    /** A channel account: the merchant id and the partner's name; equal when both are. */
    public static class Account {

        private String account;

        private String name;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Account && Objects.equals(account, ((Account) o).account) && Objects.equals(name, ((Account) o).name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(account, name);
        }
    }
}
