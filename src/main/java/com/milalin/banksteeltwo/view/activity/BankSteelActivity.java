package com.milalin.banksteeltwo.view.activity;

/**
 * The bank-account entry ("ll_bank") of the older Mine page: the same screen as
 * BankCardMngActivity.
 */
public class BankSteelActivity extends BankCardMngActivity {
}
