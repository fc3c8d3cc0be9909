package mitt.WBank.di.settingsaccount;

import dagger.internal.Preconditions;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.di.factory.ReportModule;

/**
 * Injects nothing. inject leaves the fragment untouched, and the builder keeps no modules.
 */
public final class DaggerSettingsAccountAltComponent implements SettingsAccountAltComponent {
  
  private DaggerSettingsAccountAltComponent(Builder builder) {  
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
    public SettingsAccountAltComponent build() {
      return new DaggerSettingsAccountAltComponent(this);
    }
    
    /**
     * Rejects null with NullPointerException, then drops the module; it has no effect on the built
     * component. The two setters below behave the same.
     */
    @Deprecated
    public Builder legacyServiceModule(LegacyServiceModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      return this;
    }
    
    @Deprecated
    public Builder remoteContextModule(ContextModule appComponent) {
      Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Deprecated
    public Builder settingsReportModule(ReportModule presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
