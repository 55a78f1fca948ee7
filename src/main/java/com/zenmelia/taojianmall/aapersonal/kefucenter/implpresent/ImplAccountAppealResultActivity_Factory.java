/*
 * Builds an ImplAccountAppealResultActivity on each get(). It takes the activity from the
 * provider, passes it to the constructor, then runs the members injector over the new object
 * before returning it. create is a static shortcut for the constructor with the same two
 * arguments.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAccountAppealResultActivity_Factory implements Factory<ImplAccountAppealResultActivity> {
  private final MembersInjector<ImplAccountAppealResultActivity> implAccountAppealResultActivityMembersInjector;
  private final Provider<AccountAppealResultActivity> activityProvider;

  public ImplAccountAppealResultActivity_Factory(MembersInjector<ImplAccountAppealResultActivity> implAccountAppealResultActivityMembersInjector, Provider<AccountAppealResultActivity> activityProvider) {  
    this.implAccountAppealResultActivityMembersInjector = implAccountAppealResultActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplAccountAppealResultActivity get() {  
    // Nothing is cached, so every get() yields a new presenter. Member injection runs only after
    // the constructor has stored the activity.
    return MembersInjectors.injectMembers(implAccountAppealResultActivityMembersInjector, new ImplAccountAppealResultActivity(activityProvider.get()));
  }

  public static Factory<ImplAccountAppealResultActivity> create(MembersInjector<ImplAccountAppealResultActivity> implAccountAppealResultActivityMembersInjector, Provider<AccountAppealResultActivity> activityProvider) {  
    return new ImplAccountAppealResultActivity_Factory(implAccountAppealResultActivityMembersInjector, activityProvider);
  }
}
