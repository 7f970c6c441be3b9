// Stand-in for the app's Parse server: auth adapters for the providers the client logs in with (ParseUser.logInWithInBackground).
// authData is {id, sessionKey} as the server's own cloud functions issued it (auth/store.js); anything else is refused.
const Parse = require('parse/node');
const store = require('./store');

const PROVIDERS = ['WeChatAuth', 'QQAuth', 'FacebookAuth', 'WeiboAuth', 'HuaweiAuth', 'AppleAuth', 'MobileAuth'];

function issuedPairAdapter(provider) {
  return {
    validateAppId: () => Promise.resolve(),
    async validateAuthData(authData) {
      if (!authData || !(await store.verify(provider, authData.id, authData.sessionKey))) {
        throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, `${provider}: authData was not issued by this server`);
      }
    },
  };
}

exports.PROVIDERS = PROVIDERS;
exports.authAdapters = Object.fromEntries(PROVIDERS.map((p) => [p, issuedPairAdapter(p)]));
