// Stand-in for the app's Parse server: the server's own classes, readable and writable only with the master key (cloud code).
// Each area adds the classes it keeps; fields are added as the cloud code first writes them.
const classNames = [
  'AuthGrant', // auth/store.js: {id, sessionKey} pairs issued for the third-party / phone logins
  // cloud/qa.js
  'Question', 'Answer', 'Comment', 'Tag', 'TagRel', 'Activity', 'Follow', 'Inbox', 'Feedback', 'UserConfig', 'AppRecommend',
];

const masterOnly = { find: {}, count: {}, get: {}, create: {}, update: {}, delete: {}, addField: {}, protectedFields: {} };
// Operator data the app reads straight with ParseQuery: anyone may read, only the master key writes.
const publicRead = ['AppVersion', 'SearchWebService', 'AndroidDownloadList'];
const readOnly = { ...masterOnly, find: { '*': true }, count: { '*': true }, get: { '*': true } };

// Creates each missing class and (re)sets its class-level permissions, through the schemas REST API.
async function ensureClasses({ serverURL, appId, masterKey }) {
  const call = async (method, path, body) => {
    const res = await fetch(`${serverURL}/schemas${path}`, {
      method,
      headers: { 'X-Parse-Application-Id': appId, 'X-Parse-Master-Key': masterKey, 'Content-Type': 'application/json' },
      body: body && JSON.stringify(body),
    });
    if (!res.ok) throw new Error(`${method} /schemas${path}: ${res.status} ${await res.text()}`);
    return res.json();
  };
  const existing = new Set((await call('GET', '')).results.map((s) => s.className));
  for (const className of [...classNames, ...publicRead]) {
    const classLevelPermissions = publicRead.includes(className) ? readOnly : masterOnly;
    await call(existing.has(className) ? 'PUT' : 'POST', `/${className}`, { className, classLevelPermissions });
  }
}

module.exports = { classNames, ensureClasses };
