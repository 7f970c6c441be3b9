// Stand-in for the app's Parse server: parse-server on PostgreSQL, mounted on express at the path of QA_SERVER_URL.
// Logs go to stdout only (start.sh sends them to a file under /tmp), never to ./logs.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const express = require('express');
const { ParseServer } = require('parse-server');
const { authAdapters } = require('./auth/adapters');
const { ensureClasses } = require('./schema');

const serverUrl = new URL(process.env.QA_SERVER_URL || 'http://localhost:1337/parse');
const port = Number(serverUrl.port || 1337);
const mountPath = serverUrl.pathname.replace(/\/$/, '') || '/parse';
// Only loopback: "localhost" is bound as 127.0.0.1 so that IPv4 clients always reach it.
const host = serverUrl.hostname === 'localhost' ? '127.0.0.1' : serverUrl.hostname;

const config = {
  databaseURI: process.env.QA_DATABASE_URI || 'postgres://qa_server:qa_server@127.0.0.1:5432/qa_server',
  // The app id the client sends (CoreApplication: release and debug token).
  appId: process.env.QA_APP_ID || 'YOUR_API_TOKEN',
  masterKey: process.env.QA_MASTER_KEY || 'local-master-key',
  masterKeyIps: ['127.0.0.1', '::1'],
  serverURL: `http://${host}:${port}${mountPath}`,
  publicServerURL: serverUrl.toString().replace(/\/$/, ''),
  cloud: `${__dirname}/cloud/main.js`,
  auth: authAdapters,
  allowClientClassCreation: false,
  enableAnonymousUsers: false,
  logLevel: process.env.QA_LOG_LEVEL || 'warn',
};

async function main() {
  const server = new ParseServer(config);
  await server.start();
  const app = express();
  require('./cloud/tts').serveAudio(app);
  app.use(mountPath, server.app);
  app.use('/oss', require('./objectstore').router); // the OSS object storage stand-in (objectstore/)
  await new Promise((resolve) => app.listen(port, host, resolve));
  await ensureClasses(config);
  console.log(`qa server listening on http://${host}:${port}${mountPath}`);
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
