package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.AppModule3;

/**
 * Module of the remote account movements graph. Its bindings are those of AppModule3: the
 * statement, last-statement and transaction services over the clients, the inbox over them, the
 * stored accounts, and the form presenter over the inbox and the accounts.
 */
public class AccountMovementsModule extends AppModule3 {
}
