// Stand-in for the app's Parse server: cloud code entry; one file per area.
require('./qa');
require('./tts');
require('./media');
require('./account');
require('./stats');
require('./payment');
