/*
 * Builds a component whose inject leaves the SettingsAccountFragment as it is. Its builder's
 * setters reject a null module with a NullPointerException and store nothing, so build() works
 * whether or not any module was given.
 */
package mitt.WBank.di.settingsaccount;

import dagger.internal.Preconditions;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;
import mitt.WBank.di.application.StatementModule2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;

public final class DaggerSettingsAccountComponent implements SettingsAccountComponent {
  
  private DaggerSettingsAccountComponent(Builder builder) {  
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  @Override
  public void inject(SettingsAccountFragment settingFragment) {
  }
  
  public static final class Builder {
    private Builder() {
      super();
    }
    public SettingsAccountComponent build() {
      return new DaggerSettingsAccountComponent(this);
    }
    
    /**
     * All three setters follow the same pattern: check the argument, drop it, and return the same
     * builder so calls can be chained.
     */
    @Deprecated
    public Builder contextModule(ContextModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }
    
    @Deprecated
    public Builder databaseModule(DatabaseModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
    
    @Deprecated
    public Builder accountSettingsModule(StatementModule2 networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
