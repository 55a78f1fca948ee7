package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;

import dagger.Component;

/**
 * inject fills the AccountAppealResultActivity's @Inject fields from what
 * AccountAppealResultActivityModel provides.
 */
@Component(modules = AccountAppealResultActivityModel.class)
public interface AccountAppealResultActivityComponent {
    void inject(AccountAppealResultActivity accountAppealResultActivity);
}
